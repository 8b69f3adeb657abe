// Minecraft stand-in.
package net.minecraft.world.item;

public record ItemStack(Item item, HoverName getHoverName) {
    public boolean is(Item other) {
        return item == other;
    }

    /**
     * This stands in for Minecraft's Component hover name and holds only a fixed string.
     */
    public record HoverName(String getString) {
    }
}
