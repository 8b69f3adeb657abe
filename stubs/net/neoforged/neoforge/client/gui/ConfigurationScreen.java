// NeoForge stand-in: the game draws this screen.
package net.neoforged.neoforge.client.gui;

import net.neoforged.fml.ModContainer;

public record ConfigurationScreen(ModContainer container, Object parent) {
}
