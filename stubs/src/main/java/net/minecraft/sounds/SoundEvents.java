// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

public final class SoundEvents {

    public static final String BUCKET_FILL = "item.bucket.fill";
    public static final String BUCKET_EMPTY = "item.bucket.empty";
}
