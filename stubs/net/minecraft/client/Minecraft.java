// Minecraft client stand-in: loads the mod as NeoForge does and plays attacks.
package net.minecraft.client;

import java.util.HashMap;

import com.peltevik.petprotect.PetProtect;
import com.peltevik.petprotect.PetProtectClient;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public record Minecraft(User getUser) {
    private static Minecraft instance;

    public static Minecraft getInstance() {
        return instance;
    }

    public record User(String getName) {
    }

    public static ModContainer load() {
        // This takes the OS user name, whereas Minecraft's User holds the signed-in account's
        // name.
        instance = new Minecraft(new User(System.getProperty("user.name")));
        var modBus = BusBuilder.builder().build();
        // This builds a fresh game bus on each load, unlike NeoForge's single bus, so listeners
        // from earlier rows drop away.
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        var container = new ModContainer(PetProtect.MODID, new HashMap<>());
        new PetProtect(modBus, container);
        new PetProtectClient(container);
        // This is registered by hand, while NeoForge finds EventBusSubscriber classes by scanning
        // annotations.
        modBus.register(PetProtectClient.class);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        return container;
    }

    public static String attack(String attack) {
        String[] parts = attack.split("[:/]");
        boolean tamed = attack.contains("/tamed_");
        var offhand = new ItemStack(parts[0].equals("stick") ? Items.STICK : new Item(),
                new ItemStack.HoverName(parts.length > 2 ? parts[1] : ""));
        Entity attacker = parts[0].equals("mob") ? new Entity() {} : new Player(parts[0].equals("creative"), offhand);
        Entity pet = switch (attack.replaceAll(".*/(tamed_)?", "")) {
            case "wolf" -> new TamableAnimal(tamed);
            case "horse" -> new AbstractHorse(tamed);
            default -> new Entity() {}; // a cow
        };
        return NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(pet, attacker)).isCanceled() ? "protected" : "damaged";
    }

    public static void main(String[] args) {
        var container = load();
        var factory = (IConfigScreenFactory) container.extensions().get(IConfigScreenFactory.class);
        System.out.println("Mods > petprotect > Config: opened " + factory.createScreen(container, null).getClass().getSimpleName());
        for (String attack : args) {
            System.out.println(attack + " -> " + attack(attack));
        }
    }
}
