// Stand-in for Minecraft's items.
package net.minecraft.world.item;

public final class Items {
    /**
     * A plain Item here; Minecraft's empty bucket is a BucketItem.
     */
    public static final Item BUCKET = new Item(new Item.Properties());
    public static final Item BOWL = new Item(new Item.Properties());
    public static final Item SUSPICIOUS_STEW = new Item(new Item.Properties());
}
