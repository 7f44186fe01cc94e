/*
 * Maps material items to files under one root and passes every path it returns or uses through
 * resolveInsideRoot. pendingFileOf names partial downloads in a hidden folder, finishDownload
 * renames a checked file to targetFileOf's sanitized, length-capped path in a per-id folder, and
 * listAllFiles rebuilds items from the files on disk, newest first.
 */
package app.material;

import text.StringUtils2;
import app.material.MaterialItem;
import app.support.StringHelper;
import text.EditTextUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;

public final class MaterialFileStore {
    public final File rootDir;

    public MaterialFileStore(File rootDir) {
        this.rootDir = rootDir;
    }

    public final File targetFileOf(MaterialItem item) throws IOException {
        if (item.id <= 0 || item.isInvalid()) {
            throw new IOException("资料信息无效");
        }
        // Backslash, slash, colon, the characters *?"<>| and control characters become
        // underscores, so a name cannot add path segments.
        String name = item.name == null ? "" : item.name.trim().replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
        if (name.isEmpty() || name.startsWith(".")) {
            name = EditTextUtils.nameWithId("资料-", item.id);
        }
        // Keeps ASCII letters and digits only, lower-cased; it is appended unless it is already
        // the name's suffix ignoring case, so "Notes.PDF" with "pdf" is unchanged.
        String ext = item.ext == null ? "" : item.ext.replaceAll("[^a-zA-Z0-9]", "").toLowerCase(Locale.ROOT);
        if (!ext.isEmpty() && !name.toLowerCase(Locale.ROOT).endsWith("." + ext)) {
            name = StringHelper.concat(name, ".", ext);
        }
        int dotIndex = name.lastIndexOf('.');
        // A suffix after a non-leading last dot counts as the extension only up to 20 characters
        // including the dot; a longer one stays in the trimmable base.
        String safeExt = dotIndex > 0 ? name.substring(dotIndex) : "";
        if (safeExt.length() > 20) {
            safeExt = "";
        }
        String safeName = safeExt.isEmpty() ? name : name.substring(0, name.length() - safeExt.length());
        // Removes one code point at a time, never splitting a surrogate pair, until the joined
        // name fits in 220 UTF-8 bytes.
        while (StringUtils2.joinNameAndExt(safeName, safeExt).getBytes(StandardCharsets.UTF_8).length > 220) {
            safeName = safeName.substring(0, safeName.offsetByCodePoints(safeName.length(), -1));
        }
        String fileName = StringUtils2.joinNameAndExt(safeName, safeExt);
        File itemFileDir = new File(rootDir, "material-" + item.id);
        return resolveInsideRoot(new File(itemFileDir, fileName));
    }

    public final File pendingFileOf(MaterialItem item) throws IOException {
        File pendingDir = new File(rootDir, ".pending");
        return resolveInsideRoot(new File(pendingDir, StringUtils2.appendToString(new StringBuilder(), item.id, ".part")));
    }

    public final File resolveInsideRoot(File file) throws IOException {
        // Canonicalizing resolves ".." and links first; the added separator rejects the root
        // itself and prefix siblings: with root /r, both /r/../x and /rx/a fail.
        File canonical = file.getCanonicalFile();
        if (!canonical.getPath().startsWith(rootDir.getCanonicalPath() + File.separator)) {
            throw new IOException("无效的文件路径");
        }
        return canonical;
    }

    public final File findCachedFile(MaterialItem item) {
        try {
            // A stored localPath wins; missing files, directories, paths outside the root and any
            // IOException give null.
            File target = item.localPath == null ? targetFileOf(item) : resolveInsideRoot(new File(item.localPath));
            return target.isFile() ? target : null;
        } catch (IOException e) {
            return null;
        }
    }

    public final void finishDownload(MaterialItem item, File temp) throws IOException {
        File source = resolveInsideRoot(temp);
        // Sizes of zero or less skip the length check; a positive size must equal the file's
        // length.
        if (!source.isFile() || item.size > 0 && source.length() != item.size) {
            throw new IOException("文件下载不完整，请重试");
        }
        File target = targetFileOf(item);
        File dir = target.getParentFile();
        if (dir == null || !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("无法创建下载目录");
        }
        if (!source.renameTo(target)) {
            throw new IOException("文件保存失败，请重试");
        }
    }

    public final ArrayList<MaterialItem> listAllFiles() throws IOException {
        ArrayList<MaterialItem> result = new ArrayList<>();
        collectFiles(rootDir.getCanonicalFile(), new HashSet<>(), result);
        // Newest first; equal modification times fall back to ascending name.
        result.sort(Comparator.comparingLong(new LastModifiedExtractor()).reversed()
                .thenComparing(new NameExtractor()));
        return result;
    }

    public final void collectFiles(File dir, HashSet<String> visitedDirs, ArrayList<MaterialItem> result) throws IOException {
        String dirPath = dir.getCanonicalPath();
        // Visited canonical paths stop symbolic-link cycles from recursing forever.
        if (!visitedDirs.add(dirPath)) {
            return;
        }
        File[] children = dir.listFiles();
        // Null means missing or unreadable; only the latter throws, so a root not yet created
        // lists as empty.
        if (children == null) {
            if (dir.exists()) {
                throw new IOException("无法读取下载目录");
            }
            return;
        }
        for (File file : children) {
            // Dot-named entries, including the pending folder, are skipped.
            if (file.getName().startsWith(".")) {
                continue;
            }
            File safeFile;
            // Entries whose canonical path leaves the root, such as outward links, are skipped.
            try {
                safeFile = resolveInsideRoot(file);
            } catch (IOException e) {
                continue;
            }
            if (safeFile.isDirectory()) {
                collectFiles(safeFile, visitedDirs, result);
                continue;
            }
            if (!safeFile.isFile()) {
                continue;
            }
            MaterialItem item = new MaterialItem();
            item.nodeType = 2;
            item.name = safeFile.getName();
            item.size = safeFile.length();
            item.localPath = safeFile.getAbsolutePath();
            item.localLastModified = safeFile.lastModified();
            int dotIndex = item.name.lastIndexOf('.');
            // Text after the last dot: "a.tar.gz" gives "gz", and a name with no dot gives an
            // empty string.
            item.ext = dotIndex < 0 ? "" : item.name.substring(dotIndex + 1);
            result.add(item);
        }
    }

    public final boolean deleteFile(String path) {
        try {
            File file = resolveInsideRoot(new File(path));
            // Absent files count as deleted; directories and failed deletes return false.
            if (file.exists() && (!file.isFile() || !file.delete())) {
                return false;
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
