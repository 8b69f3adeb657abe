/*
 * Cancels incoming damage to tamed animals and tamed horses when a player caused it. Config
 * options can switch off the protection, exempt creative players, or let a player through when the
 * offhand holds a stick named from the allowed list. The constructor wires the registers, the
 * config and the game-bus listener, so the handler only works once construction has run.
 */
package com.peltevik.petprotect;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(PetProtect.MODID)
public class PetProtect {
    public static final String MODID = "petprotect";
    public static final Logger LOGGER = LogUtils.getLogger();
    public final static DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public final static DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public final static DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister
            .create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * NeoForge calls this with the mod bus, which is used for setup and registries. Damage events
     * come from the separate game bus.
     */
    public PetProtect(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);

        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        // Registers this instance so the non-static onEntityDamage receives game events. Without
        // this call no damage is ever cancelled.
        NeoForge.EVENT_BUS.register(this);

        // Loads Config.SPEC as a COMMON config, so the values exist before Config.*.get() is
        // called in the handler.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
    }

    @SubscribeEvent
    public void onEntityDamage(LivingIncomingDamageEvent event) {
        // Only damage whose credited source entity is a player is examined. Hits from mobs, the
        // environment or no entity pass through untouched.
        if (event.getSource().getEntity() instanceof Player player) {
            if (!Config.PROTECT_PETS.get()) {
                return;
            }
            if (Config.IGNORE_CREATIVE.get() && player.isCreative()) {
                return;
            }

            ItemStack offhand = player.getOffhandItem();
            // The stick bypass only applies when REQUIRE_PERMISSION_STICK is true. If it is false,
            // no item grants a bypass. For example, an offhand stick renamed "PetProtect" returns
            // early, so the hit lands.
            if (Config.REQUIRE_PERMISSION_STICK.get() && offhand.is(Items.STICK)) {
                String permissionName = offhand.getHoverName().getString();
                for (String allowedName : Config.PERMISSION_NAMES.get()) {
                    if (allowedName.equalsIgnoreCase(permissionName)) {
                        return; // Player has permission to damage pets
                    }
                }
            }

            // The pet check comes after the bypass checks, so a non-pet target returns here and is
            // never cancelled.
            if (!isProtectedPet(event.getEntity())) {
                return;
            }

            event.setCanceled(true);
        }
    }

    /**
     * Returns true only for tamed TamableAnimal or AbstractHorse instances. Wild ones and all
     * other entities return false.
     */
    private boolean isProtectedPet(Entity entity) {
        if (entity instanceof TamableAnimal tamable) {
            return tamable.isTame();
        }
        if (entity instanceof AbstractHorse horse) {
            return horse.isTamed();
        }
        return false;
    }

}
