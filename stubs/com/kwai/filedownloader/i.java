// Stand-in for the downloader's listener: error, pending, progress, paused, completed.
package com.kwai.filedownloader;

public abstract class i {
    protected abstract void a(a task, Throwable throwable);

    protected abstract void a(a task, int soFarBytes, int totalBytes);

    protected abstract void b(a task, int soFarBytes, int totalBytes);

    protected abstract void c(a task, int soFarBytes, int totalBytes);

    protected abstract void d(a task);
}
