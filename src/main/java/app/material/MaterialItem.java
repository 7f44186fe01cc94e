package app.material;

import java.util.List;

/**
 * One entry of the materials station as the server sends it: a folder (nodeType 1) or a file
 * (nodeType 2). localPath and localLastModified are filled in on the device once the file is
 * downloaded.
 */
public class MaterialItem {
    public static final int NODE_FOLDER = 1;
    public static final int NODE_FILE = 2;

    public long id;
    public String name;
    public String ext;
    public long size;
    public int nodeType;
    public String downloadUrl;

    public transient String localPath;
    public transient long localLastModified;

    public boolean isDirectory() {
        return nodeType == NODE_FOLDER;
    }

    public boolean isFolder() {
        return nodeType == NODE_FOLDER;
    }

    /** Neither a folder nor a file. */
    public boolean isInvalid() {
        return nodeType != NODE_FOLDER && nodeType != NODE_FILE;
    }

    /** The server's answer to a materials request. */
    public static class Result {
        public int code;
        public String msg;
        public List<MaterialItem> data;
    }
}
