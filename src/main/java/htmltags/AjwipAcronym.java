package htmltags;

public class AjwipAcronym
{
  private String id = null;
  private String title = null;
  private String acronym = null;
  /**
   * Stored as a full class="..." fragment, rendered between id and title.
   */
  private String lClass = null;

  /**
   * Acronym tag constructor
   */
  public AjwipAcronym()
  {
  }

  /**
   * Acronym tag constructor
   */
  public AjwipAcronym(String id)
  {
    if(id != null)
      this.id = "id=" + "\"" + id + "\"";
  }

  /**
   * Acronym tag constructor
   */
  public AjwipAcronym(String id, String title, String acronym)
  {
    this.id = "id=" + "\"" + id + "\"";
    this.title = "title=" + "\"" + title + "\"";
    this.acronym = acronym;
  }

  /**
   * Set id for Acronym tag
   */
  public void setId(String id)
  {
    if(id != null)
      this.id = "id=" + "\"" + id + "\"";
  }

  /**
   * Set title for Acronym tag
   */
  public void setTitle(String title)
  {
    this.title = "title=" + "\"" + title + "\"";
  }

  /**
   * Set acronym text for Acronym tag
   */
  public void setAcronym(String acronym)
  {
    this.acronym = acronym;
  }

  /**
   * Set class attribute for Acronym tag
   */
  public void setClass(String lClass)
  {
    this.lClass = "class=" + "\"" + lClass + "\"";
  }

  /**
   * Build a complete Acronym tag into string
   * @return converted string back to caller
   */
  @Override
  public String toString()
  {
    String html = "<acronym";

    if(id != null)
      html += " " + id;
    if(lClass != null)
      html += " " + lClass;
    if(title != null)
      html += " " + title;

    html += ">";

    if(acronym != null)
    {
      html += acronym;
    }
    html += "</acronym>";

    // Everything built above is discarded; the result is always this HTML comment, whatever fields
    // are set.
    html = "<!-- Acronym tag not supported in HTML 5 -->";
    
    return html;
  }
}
