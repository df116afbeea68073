// Stands in for the ad library's media download API: stores a downloaded body as files in a directory.
package com.snap.adkit.network;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Optional;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

public class AdKitMediaDownloadApi {
    private final File dir;

    public AdKitMediaDownloadApi(File dir) {
        this.dir = dir;
    }

    public Optional<File> unZipFile(ResponseBody body) {
        try (ZipInputStream zip = new ZipInputStream(body.byteStream())) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                readFile(zip, entry.getName());
            }
            return Optional.of(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public File readFile(InputStream in, String name) {
        File file = new File(dir, name);
        try {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }
}
