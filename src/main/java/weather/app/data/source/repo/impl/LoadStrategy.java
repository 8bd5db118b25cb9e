/*
 * The choices of where weather comes from; the only one reads the cache.
 */
package weather.app.data.source.repo.impl;

/** Where weather is loaded from. */
public enum LoadStrategy {
	CACHE_ONLY
}
