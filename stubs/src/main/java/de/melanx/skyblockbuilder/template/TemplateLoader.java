// Stand-in for Skyblock Builder's TemplateLoader: reads each listed template (gzip NBT) and keeps it by name.
package de.melanx.skyblockbuilder.template;

import de.melanx.skyblockbuilder.config.TemplateConfig;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import net.minecraftforge.fml.loading.FMLPaths;
import org.slf4j.LoggerFactory;

public class TemplateLoader {
    public static final Map<String, Object> TEMPLATES = new LinkedHashMap<>();

    public static void updateTemplates() {
        TEMPLATES.clear();
        for (TemplateConfig.Template template : TemplateConfig.templates) {
            try (DataInputStream in = new DataInputStream(new GZIPInputStream(Files.newInputStream(
                    FMLPaths.CONFIGDIR.get().resolve("skyblockbuilder/templates").resolve(template.file()))))) {
                if (in.readByte() != 10) throw new IOException("not an NBT compound");
                in.readUTF();
                TEMPLATES.put(template.name(), read(in, 10));
            } catch (IOException e) {
                LoggerFactory.getLogger(TemplateLoader.class).error("Template {} could not be read: {}", template.file(), e.toString());
            }
        }
    }

    /**
     * Only NBT tag types 1 to 6, 8, 9 and 10 are read. Byte, int and long arrays (types 7, 11 and
     * 12) throw here, so such a template is logged and skipped, whereas Minecraft's NBT reader
     * reads them.
     */
    private static Object read(DataInputStream in, int type) throws IOException {
        switch (type) {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 8: return in.readUTF();
            case 9: {
                int elementType = in.readByte();
                List<Object> list = new ArrayList<>();
                for (int n = in.readInt(); n > 0; n--) list.add(read(in, elementType));
                return list;
            }
            case 10: {
                Map<String, Object> compound = new LinkedHashMap<>();
                for (int tag; (tag = in.readByte()) != 0; ) compound.put(in.readUTF(), read(in, tag));
                return compound;
            }
            default: throw new IOException("unknown NBT tag " + type);
        }
    }
}
