// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    public static <T> DeferredRegister<T> create(Class<T> registry, String modId) {
        return new DeferredRegister<>();
    }

    public static Blocks createBlocks(String modId) {
        return new Blocks();
    }

    public static Items createItems(String modId) {
        return new Items();
    }

    /**
     * This does nothing here, whereas NeoForge's version subscribes to the bus to register
     * entries.
     */
    public void register(IEventBus bus) {
    }

    public static class Blocks extends DeferredRegister<Object> {
    }

    public static class Items extends DeferredRegister<Object> {
    }
}
