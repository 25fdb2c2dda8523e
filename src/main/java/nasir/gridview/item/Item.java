package nasir.gridview.item;

/**
 * One grid cell: an icon drawable, a label and the URL that a tap opens.
 */
public class Item {

	int image;
	String title;
	String link;

	public Item(int image, String title, String link) {
		this.image = image;
		this.title = title;
		this.link = link;
	}

	public String getLink() {
		return link;
	}

}
