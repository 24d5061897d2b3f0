// Stand-in for the player bundled in the vivo ad SDK (com.vivo.google.android.exoplayer3, a copy of ExoPlayer r2),
// which no registry serves here.
// Not the real SDK: decoded timed metadata (the project only passes it on).
package com.vivo.google.android.exoplayer3.metadata;

public final class Metadata {
}
