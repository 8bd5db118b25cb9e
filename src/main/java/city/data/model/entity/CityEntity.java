/*
 * Read-only city record. Its getters expose the name as the home weather title and the location
 * flag as whether the GPS icon shows.
 */
package city.data.model.entity;

/** A city of the user's list; {@code location} marks the one found by positioning. */
public class CityEntity {
	private String adcode;
	private String name;
	private boolean location;

	public String getAdcode() {
		return adcode;
	}

	public String getHomeWeatherTitle() {
		return name;
	}

	public boolean isShowGpsIco() {
		return location;
	}
}
