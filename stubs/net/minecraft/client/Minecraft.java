// Minecraft client stand-in.
package net.minecraft.client;

public record Minecraft(User getUser) {
    private static Minecraft instance;

    public static Minecraft getInstance() {
        return instance;
    }

    public record User(String getName) {
    }
}
