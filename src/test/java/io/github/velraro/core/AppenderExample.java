/*
 * Builds two small datasets, tags one with a units metadata object, and passes both, plus a scalar
 * record, through an appender that keeps everything in two insertion-ordered maps. It then prints
 * what was stored. The appender is opened with init and closed by the try block. The printouts
 * read its maps directly, so the output follows insertion order.
 */
package io.github.velraro.core;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.january.IMonitor;
import org.eclipse.january.dataset.DatasetFactory;
import org.eclipse.january.dataset.DatasetUtils;
import org.eclipse.january.dataset.IDataset;
import org.eclipse.january.dataset.ILazyWriteableDataset;

/**
 * Example caller: an in-memory Appender and a units NxsMetadata type.
 */
public class AppenderExample {

	static class MemoryAppender implements Appender {
		/**
		 * Keyed by name, so a second slice under the same name replaces the first rather than
		 * adding to it.
		 */
		final Map<String, IDataset> datasets = new LinkedHashMap<>();
		final Map<String, IDataset> records = new LinkedHashMap<>();
		private int compression;

		public void append(final String name, final IDataset slice) {
			datasets.put(name, slice);
		}
		public void record(final String name, final IDataset value) {
			records.put(name, value);
		}
		public boolean containsRecord(String name) {
			return records.containsKey(name);
		}
		/**
		 * Lazy writeable datasets are not supported, so any caller that needs one fails here.
		 */
		public ILazyWriteableDataset create(String name, final Class<?> clazz, final int... shape) {
			throw new UnsupportedOperationException("in memory only");
		}
		public void setMonitor(IMonitor monitor) {
		}
		public int getCompression() {
			return compression;
		}
		public void setCompression(int compression) {
			this.compression = compression;
		}
		public void init() {
		}
		public void close() {
		}
	}

	static class Units implements NxsMetadata {
		final String units;

		Units(String units) {
			this.units = units;
		}
		@Override
		public Units clone() {
			return new Units(units);
		}
		@Override
		public String toString() {
			return "units=" + units;
		}
	}

	public static void main(String[] args) throws Exception {
		IDataset x = DatasetFactory.createFromObject(new double[] { 0, 0.5, 1 });
		x.setName("x");
		IDataset counts = DatasetFactory.createFromObject(new int[] { 3, 5, 8 });
		counts.setName("counts");
		x.addMetadata(new Units("mm"));
		try (MemoryAppender appender = new MemoryAppender()) {
			appender.init();
			// The one-argument append is expected to store the slice under the dataset's own name,
			// here "x", which is what AppenderTest checks; the lookup by "x" below relies on it.
			appender.append(x);
			appender.append(counts);
			appender.record("temperature", DatasetFactory.createFromObject(293.15));
			appender.datasets.forEach((n, d) -> System.out.println(n + ": " + DatasetUtils.convertToDataset(d).toString(true)));
			appender.records.forEach((n, d) -> System.out.println("record " + n + ": " + DatasetUtils.convertToDataset(d).toString(true)));
			// Prints true and then false, because only temperature was recorded.
			System.out.println("containsRecord(temperature): " + appender.containsRecord("temperature"));
			System.out.println("containsRecord(pressure): " + appender.containsRecord("pressure"));
			// Finds the Units tag added above because Units implements NxsMetadata, and its
			// toString prints units=mm.
			System.out.println("x metadata: " + appender.datasets.get("x").getFirstMetadata(NxsMetadata.class));
		}
	}
}
