/* Stand-in for AndEngine (GLES2) SimpleBaseGameActivity. */
package org.andengine.ui.activity;

public abstract class SimpleBaseGameActivity extends BaseGameActivity {
}
