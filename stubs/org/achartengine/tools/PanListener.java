/*
 * A small stand-in for AChartEngine, which no registry serves: told when the user has moved the
 * chart's axis ranges (this stand-in also tells it after a pinch zoom).
 */
package org.achartengine.tools;

public interface PanListener {
	void panApplied();
}
