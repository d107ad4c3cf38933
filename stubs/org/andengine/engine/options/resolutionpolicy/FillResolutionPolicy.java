/* Stand-in for AndEngine (GLES2) FillResolutionPolicy. */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
