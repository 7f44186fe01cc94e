// Stand-in for the serial-port library's SerialPort: opens a device file as plain streams, no native port setup.
package android_serialport_api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SerialPort {
    private final FileInputStream inputStream;
    private final FileOutputStream outputStream;

    /**
     * Baudrate and flags are ignored here, whereas the library passes them to its native open to
     * configure the port.
     */
    public SerialPort(File device, int baudrate, int flags) throws IOException {
        if (!device.exists() || !device.canRead() || !device.canWrite()) {
            throw new IOException("Cannot open serial device " + device.getPath());
        }
        inputStream = new FileInputStream(device);
        try {
            outputStream = new FileOutputStream(device);
        } catch (IOException e) {
            inputStream.close();
            throw e;
        }
    }

    public SerialPort(String path, int baudrate) throws IOException {
        this(new File(path), baudrate, 0);
    }

    public FileInputStream getInputStream() {
        return inputStream;
    }

    public FileOutputStream getOutputStream() {
        return outputStream;
    }

    public void close() throws IOException {
        try {
            inputStream.close();
        } finally {
            outputStream.close();
        }
    }
}
