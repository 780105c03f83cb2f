/*
 * A plain mutable holder for one app-list entry, with no logic; every field starts null until it
 * is set.
 */
package com.selreza.simpleclock;

/**
 * One entry of the app list: its en, zhcn and zh labels, its url and its icon url.
 */
final class ConfigStrings {
	String enLabel;
	String zhcnLabel;
	String zhLabel;
	String url;
	String iconUrl;
}
