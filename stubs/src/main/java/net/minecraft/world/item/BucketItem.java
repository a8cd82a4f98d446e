// Stand-in for Minecraft's bucket item.
package net.minecraft.world.item;

/**
 * No use behaviour here; Minecraft's bucket places and picks up fluid.
 */
public class BucketItem extends Item {
    public final net.minecraft.world.level.material.Fluid content;

    public BucketItem(net.minecraft.world.level.material.Fluid content, Properties properties) {
        super(properties);
        this.content = content;
    }
}
