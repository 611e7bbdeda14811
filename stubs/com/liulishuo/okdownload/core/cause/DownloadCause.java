// Stand-in for com.liulishuo.okdownload.core.cause.DownloadCause (the app library's download-state enum in OkDownload's package, not part of OkDownload).
package com.liulishuo.okdownload.core.cause;

public enum DownloadCause {
    PREPARE, CONNECTED, RUNNING, COMPLETED, CANCELLED, PAUSED, FAILED, WARN, RETRY, UNKNOWN
}
