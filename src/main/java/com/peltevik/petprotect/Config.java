/*
 * Declares the mod's common config options, each read live through get() by the damage handler in
 * PetProtect. Every define call adds an entry to one shared builder, and SPEC freezes them once
 * all are declared.
 */
package com.peltevik.petprotect;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config
{
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue PROTECT_PETS = BUILDER
            .comment("Protect tamed pets from player damage")
            .define("protectPets", true);
    public static final ModConfigSpec.BooleanValue IGNORE_CREATIVE = BUILDER
            .comment("Allow Creative players to damage pets")
            .define("ignoreCreative", true);
    public static final ModConfigSpec.BooleanValue REQUIRE_PERMISSION_STICK = BUILDER
            .comment("Require a stick in the offhand to damage pets")
            .define("requirePermissionStick", true);
    /**
     * Stick names are compared with equalsIgnoreCase, so "pp" also matches a stick named "PP". The
     * validator admits only String entries, and an empty list means no name grants a bypass.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> PERMISSION_NAMES = BUILDER
            .comment("Names of renamed sticks that can bypass pet protection")
            .defineListAllowEmpty("permissionNames", List.of("PPet", "PetProtect", "ProPet", "pp"), () -> "", obj -> obj instanceof String);

    /**
     * Static fields initialise in textual order, so this build must stay below every define, or
     * later options would be left out of the spec.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
