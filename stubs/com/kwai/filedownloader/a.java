// Stand-in for the downloader's task type.
package com.kwai.filedownloader;

public interface a {
}
