/*
 * Gives subclasses empty implementations of the inherited methods. Four of them are final, so they
 * stay no-ops, and only the method taking a Throwable can be overridden.
 */
package com.kwad.components.ct.emotion.download;

import com.kwai.filedownloader.a;
import com.kwai.filedownloader.i;

public abstract class FileDownloadListenerAdapter extends i {
    @Override
    public void a(a task, Throwable throwable) {
    }

    @Override
    public final void a(a task, int soFarBytes, int totalBytes) {
    }

    @Override
    public final void b(a task, int soFarBytes, int totalBytes) {
    }

    @Override
    public final void c(a task, int soFarBytes, int totalBytes) {
    }

    @Override
    public final void d(a task) {
    }
}
