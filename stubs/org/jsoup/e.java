// Stand-in for a name the served jsoup does not hold: a(url) hands on to jsoup's own parse of the URL.
package org.jsoup;

import java.io.IOException;
import java.net.URL;

import org.jsoup.nodes.Document;

public final class e {
	public static Document a(URL url) throws IOException {
		return Jsoup.parse(url, 10000);
	}
}
