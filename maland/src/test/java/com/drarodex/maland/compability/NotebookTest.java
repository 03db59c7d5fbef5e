/*
 * Tests the Patchouli notebook. The first login gives exactly one notebook and sets a flag in the
 * player's persisted data, so later logins give none. No notebook is given when Patchouli is not
 * among the loaded mods. Using the item opens the book only with a server-side level.
 */
package com.drarodex.maland.compability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarodex.maland.Booted;
import com.drarodex.maland.compability.patchouli.BookRegistry;
import com.drarodex.maland.compability.patchouli.PatchouliCombat;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

import vazkii.patchouli.api.PatchouliAPI;

class NotebookTest extends Booted {
    @Test
    void theFirstLoginGivesOneNotebookAndLaterLoginsNone() {
        ServerPlayer player = newPlayer();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(1, player.m_150109_().items.size());
        assertEquals(BookRegistry.NOTEBOOK.get(), player.m_150109_().items.get(0).m_41720_());
        // The flag lives under the PlayerPersisted compound with the key maland:start_notebook.
        // The second login below is skipped because of it.
        assertTrue(player.getPersistentData().m_128469_("PlayerPersisted").m_128471_("maland:start_notebook"));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(1, player.m_150109_().items.size());
    }

    @Test
    void withoutPatchouliNoNotebookIsGiven() {
        // PatchouliCombat.init is run again under the reduced mod set so that its loaded check
        // sees Patchouli as absent.
        loadMods("jei");
        PatchouliCombat.init();
        ServerPlayer player = newPlayer();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // The full set is restored and init run again before the assertion, so a failure here
        // still leaves later tests with every mod loaded.
        loadMods(COMPAT);
        PatchouliCombat.init();
        assertEquals(0, player.m_150109_().items.size());
    }

    @Test
    void usingTheNotebookOnTheServerOpensItsBook() {
        ServerPlayer player = newPlayer();
        // The opened list is shared across tests, so clearing it makes index 0 refer to this
        // test's own call.
        PatchouliAPI.get().opened.clear();
        // With the client's level, the item must open nothing.
        BookRegistry.NOTEBOOK.get().m_7203_(Minecraft.m_91087_().f_91073_, player, InteractionHand.MAIN_HAND);
        assertEquals(0, PatchouliAPI.get().opened.size());
        BookRegistry.NOTEBOOK.get().m_7203_(level(), player, InteractionHand.MAIN_HAND);
        assertEquals(Map.entry(player, new ResourceLocation("maland", "notebook")), PatchouliAPI.get().opened.get(0));
        // The book's definition must be on the classpath under data/maland/patchouli_books.
        assertTrue(NotebookTest.class.getResource("/data/maland/patchouli_books/notebook/book.json") != null);
    }
}
