// Stand-in for a name the served libgdx does not hold: the empty superclass of ClockWidgetUpdater.
package com.badlogic.gdx.math;

public class b {
}
