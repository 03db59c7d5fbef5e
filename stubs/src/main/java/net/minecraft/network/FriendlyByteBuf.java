// Stand-in for Minecraft's FriendlyByteBuf over a Netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    public final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public void writeInt(int value) { source.writeInt(value); }

    public int readInt() { return source.readInt(); }

    public void m_130085_(ResourceLocation id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        // The length is a four-byte int here, where Minecraft writes a VarInt.
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
    }

    public ResourceLocation m_130281_() {
        byte[] bytes = new byte[source.readInt()];
        source.readBytes(bytes);
        return new ResourceLocation(new String(bytes, StandardCharsets.UTF_8));
    }
}
