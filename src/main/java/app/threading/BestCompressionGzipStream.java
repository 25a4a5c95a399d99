/*
 * Writes gzip data into a byte array stream, with the inherited deflater switched to its
 * strongest, slowest level before any bytes are written.
 */
package app.threading;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.GZIPOutputStream;

// GZIPOutputStream with default compression level of Best
public final class BestCompressionGzipStream extends GZIPOutputStream {
    public BestCompressionGzipStream(ByteArrayOutputStream outputStream) throws IOException {
        super(outputStream);
        def.setLevel(Deflater.BEST_COMPRESSION);
    }
}
