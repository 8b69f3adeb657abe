// Minecraft stand-in.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.Entity;

/**
 * The tamed flag is fixed at construction, unlike Minecraft's mutable horse state.
 */
public record AbstractHorse(boolean isTamed) implements Entity {
}
