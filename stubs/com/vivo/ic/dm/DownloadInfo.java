// Stand-in for the download manager inside the vivo ad SDK (com.vivo.ic.dm), which no registry serves here.
// Not the real SDK: the facts of one download (the project only passes it on).
package com.vivo.ic.dm;

public class DownloadInfo {
}
