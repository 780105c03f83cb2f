package com.selreza.simpleclock;

/**
 * One entry of the app list: first..third are the en, zhcn and zh labels, fourth the url and fifth
 * the icon url.
 */
final class ConfigStrings {
	String first;
	String second;
	String third;
	String fourth;
	String fifth;
}
