// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

public class ItemStack extends net.minecraft.core.component.DataComponentHolder {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this.item = item;
        this.count = item == null ? 0 : 1;
    }

    /**
     * Null for EMPTY here; Minecraft's gives Items.AIR for an empty stack.
     */
    public Item getItem() { return item; }
    public boolean is(Item item) { return this.item == item; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
}
