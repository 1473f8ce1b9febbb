package VelnoDex;

public class ComponentProxy implements Cloneable {
	private CalendarComponent component = null;
	private String summary;
	private String location;
	private String description;
	private String categories;
	private int priority = 0;
	
	public ComponentProxy() {
		categories = "";
		description = "";
		location = "";
		summary = "";
		priority = 0;
	}
	
	// " bind to a component and pass the stored values on to it
	public void bind(CalendarComponent comp) {
		component = comp;
		component.setDescription(description);
		component.setLocation(location);
		component.setPriority(priority);
		component.setSummary(summary);
		component.setCategories(categories);
	}
	
	// " Property: Component(CalendarComponent)
	public CalendarComponent getComponent() {
		return component;
	}
	
	// " Property: Summary(String)
	public void setSummary(String value) throws AuthException {
		if(component != null) {
			component.setSummary(value);
		}
		summary = value;
	}
		    
	// " Property: Location(String)
	public void setLocation(String value) throws AuthException {
		if(component != null) {
			component.setLocation(value);
		}
		location = value;
	}
	    
	// " Property: Description(String)
	public void setDescription(String value) throws AuthException {
		if(component != null) {
			component.setDescription(value);
		}
		description = value;
	}
		    
	// " Property: Categories(String)
	public void setCategories(String value) throws AuthException {
		if(component != null) {
			component.setCategories(value);
		}
		categories = value;
	}
		    
	// " Property: Priority(int)
	public void setPriority(int value) throws AuthException {
		if(component != null) {
			component.setPriority(value);
		}
		priority = value;
	}
		    
	// " getters: read from the bound component when there is one
	public String getSummary() {
		return (component == null) ? summary : component.getSummary();
	}

	public String getLocation() {
		return (component == null) ? location : component.getLocation();
	}
	
	public String getDescription() {
		return (component == null) ? description : component.getDescription();
	}

	public String getCategories() {
		return (component == null) ? categories : component.getCategories();
	}

	public int getPriority() {
		return (component == null) ? priority : component.getPriority();
	}
	
	// " clone object
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
