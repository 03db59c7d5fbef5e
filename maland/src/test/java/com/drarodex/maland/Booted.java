/*
 * A JUnit base class that boots the mod, with all five compat mods, before each test class's
 * tests. It also gives helpers for the level, for new players, for reading exposed-soul duration,
 * and for swapping the loaded-mod set. Tests that shrink the set with loadMods put COMPAT back
 * before their assertions, so that a failure cannot leave later tests with mods missing.
 */
package com.drarodex.maland;

import java.nio.file.Files;

import com.sammy.malum.common.capability.MalumLivingEntityDataCapability;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.BeforeAll;

public abstract class Booted {
    public static final String[] COMPAT = {"jei", "tconstruct", "ars_nouveau", "patchouli", "skyblockbuilder"};

    @BeforeAll
    static void boot() throws Exception {
        // A temporary game directory is used only when none is given, so an fml.gameDir passed by
        // the caller is kept.
        if (System.getProperty("fml.gameDir") == null) {
            System.setProperty("fml.gameDir", Files.createTempDirectory("maland-game").toString());
        }
        Launcher.boot(Maland.class, COMPAT);
    }

    protected static Level level() {
        return Launcher.level;
    }

    protected static ServerPlayer newPlayer() {
        ServerPlayer player = new ServerPlayer(level());
        // The new player is also added to the level, so code that looks through the level's
        // entities can find it.
        level().m_7967_(player);
        return player;
    }

    protected static float exposed(LivingEntity entity) {
        return MalumLivingEntityDataCapability.getCapability(entity).soulData.exposedSoulDuration;
    }

    protected static void loadMods(String... ids) {
        ModList.set(java.util.Set.of(ids));
    }
}
