package io.github.velraro.core;

import org.eclipse.january.metadata.MetadataType;

/**
 * A marker interface for Nexus specific metadata types.
 */
public interface NxsMetadata extends MetadataType {

}
