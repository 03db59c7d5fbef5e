// Stand-in for Patchouli's API: opening a book shows nothing; it records the request and logs a book whose data is missing.
package vazkii.patchouli.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import org.slf4j.LoggerFactory;

public class PatchouliAPI {
    private static final IPatchouliAPI INSTANCE = new IPatchouliAPI();

    public static IPatchouliAPI get() { return INSTANCE; }

    public static class IPatchouliAPI {
        public final List<Map.Entry<ServerPlayer, ResourceLocation>> opened = new ArrayList<>();

        public void openBookGUI(ServerPlayer player, ResourceLocation book) {
            opened.add(Map.entry(player, book));
            String data = "/data/" + book.ns() + "/patchouli_books/" + book.path() + "/book.json";
            if (PatchouliAPI.class.getResource(data) == null) LoggerFactory.getLogger("patchouli").warn("Book {} has no {}", book, data);
        }
    }
}
