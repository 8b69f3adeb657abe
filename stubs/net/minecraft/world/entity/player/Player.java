// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * Both values are fixed at construction; Minecraft's Player computes them from live state.
 */
public record Player(boolean isCreative, ItemStack getOffhandItem) implements Entity {
}
