// Minecraft stand-in.
package net.minecraft.world.entity;

/**
 * The tame flag is fixed at construction; Minecraft's TamableAnimal is a class whose tame state
 * changes.
 */
public record TamableAnimal(boolean isTame) implements Entity {
}
