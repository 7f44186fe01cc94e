/*
 * Runnable that writes one fixed command through the shared SerialPortReader.
 */
package ble;

public final class SleepCommandTask implements Runnable {
	@Override
	public final void run() {
		final SerialPortReader ssReader = SerialPortReader.getInstance();
		ssReader.writeHex("FEFE7600000000");
	}
}
