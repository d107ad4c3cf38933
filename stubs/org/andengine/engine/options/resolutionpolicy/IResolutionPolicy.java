/* Stand-in for AndEngine (GLES2) IResolutionPolicy. */
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
