package io.github.velraro.core;

import org.eclipse.january.IMonitor;
import org.eclipse.january.dataset.IDataset;
import org.eclipse.january.dataset.ILazyWriteableDataset;

/**
 * Writer of named datasets; call init() once configuration is set and before any append or close,
 * and release it via close(), which try-with-resources can do.
 */
public interface Appender extends AutoCloseable {

	/**
	 * Convenience form that uses the slice's own name as the dataset name, so a slice must carry a
	 * name for this overload to target the intended dataset.
	 */
	default public void append(final IDataset slice) throws Exception {
		// Delegates to the two-argument form, so implementations only need to handle the named
		// variant and both overloads behave the same.
		append(slice.getName(), slice);
	}

	/**
	 * Adds data to the output
	 * 
	 * @param name
	 *            the name of the dataset
	 * @param slice
	 *            the data slice to be added.
	 * @throws Exception
	 *            if the data cannot be added
	 */
	public void append(final String name, final IDataset slice) throws Exception;

	/**
	 * Adds data to the output
	 * 
	 * @param name
	 *            the name of the dataset
	 * @param value
	 *            the value to be added
	 * @throws Exception
	 *            if the value cannot be recorded
	 */
	public void record(final String name, final IDataset value) throws Exception;

	/**
	 * Returns true if record with name exists
	 * 
	 * @param name
	 *            the name of the record
	 * @return true if the record exists
	 */
	public boolean containsRecord(String name);

	/**
	 * Each implementation of appender can define its own list of dataset
	 * metadata types
	 * 
	 * @param name
	 *            the name of the dataset
	 * @param clazz
	 *            the element class of the dataset
	 * @param shape
	 *            the shape of the dataset
	 * @return the created dataset
	 * @throws Exception
	 *            if the dataset cannot be created
	 */
	public ILazyWriteableDataset create(String name, final Class<?> clazz, final int... shape) throws Exception;

	/**
	 * A optional status point for observation application context.
	 * 
	 * @param monitor
	 *            the monitor to use
	 */
	public void setMonitor(IMonitor monitor);

	/**
	 * Get the compression level. Not all implementations will necessarily
	 * honour the compression level supplied. Must be implemented.
	 * 
	 * @return the compression level
	 */
	public int getCompression();

	/**
	 * Set the compression level. Not all implementations will necessarily honor
	 * the compression level supplied. Must be implemented.
	 * 
	 */
	public void setCompression(int compression);

	/**
	 * This is called after the configuration has been set up. Called before all
	 * calls to append or close.
	 * 
	 * @throws Exception
	 *            if initialisation fails
	 */
	public void init() throws Exception;

}
