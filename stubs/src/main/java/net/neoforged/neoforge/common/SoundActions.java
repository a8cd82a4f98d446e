// Stand-in for NeoForge's sound actions.
package net.neoforged.neoforge.common;

public final class SoundActions {

    public static final String BUCKET_FILL = "bucket_fill";
    public static final String BUCKET_EMPTY = "bucket_empty";
}
