package app.ads.loader;

public class ItemInfo {

  private String elementExtra;

  private String elementDetail;

  private String elementOwner;

  private long elementTimestamp;

  private String elementCategory;

  private String elementKey;

  private String elementAlias;

  private String elementName;

  private int elementSize;

  private String elementSummary;

  private String elementGenre;

  private String elementTitle;

  private String elementPath;

  private String elementContent;

  private double elementRating;

  private int itemIndex;

  private String elementNote;

  public void setSize(final int  size) {
    this.elementSize = size;
  }

  public void setKey(final String key) {
    this.elementKey = key;
  }

  public void setExtra(final String extra) {
    this.elementExtra = extra;
  }

  public double getRating() {
    return this.elementRating;
  }

  public String getDetail() {
    return this.elementDetail;
  }

  public void setAlias(final String alias) {
    this.elementAlias = alias;
  }

  public void setSummary(final String summary) {
    this.elementSummary = summary;
  }

  public void setGenre(final String genre) {
    this.elementGenre = genre;
  }

  public String getExtra() {
    return this.elementExtra;
  }

  public void setName(final String name) {
    this.elementName = name;
  }

  public void setPath(final String path) {
    this.elementPath = path;
  }

  public String getAlias() {
    return this.elementAlias;
  }

  public void setOwner(final String owner) {
    this.elementOwner = owner;
  }

  public String getGenre() {
    return this.elementGenre;
  }

  public void setTimestamp(final long timestamp) {
    this.elementTimestamp = timestamp;
  }

  public String getCategory() {
    return this.elementCategory;
  }

  public void setCategory(final String category) {
    this.elementCategory = category;
  }

  public void setNote(final String note) {
    this.elementNote = note;
  }

  public String getNote() {
    return this.elementNote;
  }

  public String getPath() {
    return this.elementPath;
  }

  public void setTitle(final String title) {
    this.elementTitle = title;
  }

  public String getSummary() {
    return this.elementSummary;
  }

  public long getTimestamp() {
    return this.elementTimestamp;
  }

  public void setDetail(final String detail) {
    this.elementDetail = detail;
  }

  public int getIndex() {
    return this.itemIndex;
  }

  public String getTitle() {
    return this.elementTitle;
  }

  public String getKey() {
    return this.elementKey;
  }

  public String getName() {
    return this.elementName;
  }

  public String getContent() {
    return this.elementContent;
  }

  public String getOwner() {
    return this.elementOwner;
  }

  public void setRating(final double rating) {
    this.elementRating = rating;
  }

  public int getSize() {
    return this.elementSize;
  }

  public void setContent(final String  content) {
    this.elementContent = content;
  }

  public void setIndex(final int  index) {
    this.itemIndex = index;
  }

}
