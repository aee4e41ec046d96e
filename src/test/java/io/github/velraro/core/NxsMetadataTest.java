/*
 * Checks that looking up the first NxsMetadata on a dataset returns the exact instance attached,
 * when that instance's type is a class implementing NxsMetadata.
 */
package io.github.velraro.core;

import static org.junit.Assert.assertSame;

import org.eclipse.january.dataset.DatasetFactory;
import org.eclipse.january.dataset.IDataset;
import org.junit.Test;

public class NxsMetadataTest {

	static class Units implements NxsMetadata {
		@Override
		public Units clone() {
			return new Units();
		}
	}

	@Test
	public void attachedMetadataIsFoundUnderNxsMetadata() {
		IDataset d = DatasetFactory.createFromObject(new int[] { 1 });
		Units units = new Units();
		d.addMetadata(units);
		assertSame(units, d.getFirstMetadata(NxsMetadata.class));
	}
}
