/*
 * Writes known little-endian values with ByteBuffer, then expects BinaryFileReader to read them
 * back in the same order and end with its index at the file's end. A missing path must fail with
 * UncheckedIOException.
 */
package Utility;

import static org.junit.jupiter.api.Assertions.*;

import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class BinaryFileReaderTest {

    @Test
    public void readsLittleEndianValuesAndStringsInOrder(@TempDir Path dir) throws Exception {
        ByteBuffer bb = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        // Bytes used: int 4, short 2, float 4, byte 1, then "abc\0" 4 and "hi\0xy" 5, filling all
        // 20. 258 is 0x0102, so reading with the wrong byte order would give a different number.
        bb.putInt(258).putShort((short) -2).putFloat(1.5f).put((byte) 0xF0);
        bb.put("abc\0".getBytes()).put("hi\0xy".getBytes());
        Path file = dir.resolve("data.bin");
        Files.write(file, bb.array());

        BinaryFileReader reader = new BinaryFileReader(file.toString());
        assertEquals(258, reader.nextInt());
        assertEquals(-2, reader.nextShort());
        assertEquals(1.5f, reader.nextFloat());
        // 0xF0 is -16 as a signed byte, so the unsigned read must give 240.
        assertEquals(240, reader.nextUnsignedByte());
        assertEquals("abc", reader.nextString());
        // nextString(5) consumes all five bytes but returns only the text before the zero byte,
        // dropping "xy" and leaving the index at 20.
        assertEquals("hi", reader.nextString(5));
        assertEquals(20, reader.getIndex());
    }

    @Test
    public void missingFileThrows(@TempDir Path dir) {
        assertThrows(UncheckedIOException.class, () -> new BinaryFileReader(dir.resolve("missing.bin").toString()));
    }
}
