/*
 * Checks that the one-argument append passes the dataset's own name and the same object on to the
 * two-argument append. An anonymous appender captures those arguments into fields for the asserts.
 */
package io.github.velraro.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.eclipse.january.IMonitor;
import org.eclipse.january.dataset.DatasetFactory;
import org.eclipse.january.dataset.IDataset;
import org.eclipse.january.dataset.ILazyWriteableDataset;
import org.junit.Test;

public class AppenderTest {

	/**
	 * Set by the anonymous appender, so the asserts can read what append received after the try
	 * block closes.
	 */
	private String name;
	private IDataset slice;

	@Test
	public void appendHandsSliceOnUnderItsOwnName() throws Exception {
		IDataset x = DatasetFactory.createFromObject(new double[] { 1, 2 });
		x.setName("x");
		// Every other method is a do-nothing stub; only append(String, IDataset) captures its
		// arguments.
		try (Appender appender = new Appender() {
			public void append(final String n, final IDataset s) {
				name = n;
				slice = s;
			}
			public void record(final String n, final IDataset v) {}
			public boolean containsRecord(String n) { return false; }
			public ILazyWriteableDataset create(String n, final Class<?> c, final int... shape) { return null; }
			public void setMonitor(IMonitor monitor) {}
			public int getCompression() { return 0; }
			public void setCompression(int compression) {}
			public void init() {}
			public void close() {}
		}) {
			appender.append(x);
		}
		assertEquals("x", name);
		// assertSame rather than assertEquals, so the slice must be the very object passed in, not
		// a copy.
		assertSame(x, slice);
	}
}
