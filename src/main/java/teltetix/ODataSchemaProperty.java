package teltetix;

import VelnoDex.ODataSchemaPropertyData;

/**
  The definitions of the properties contained by the entities in your catalogue.
  
  <p>The definitions of the properties contained by the entities in your catalogue.</p>*/
public class ODataSchemaProperty implements Cloneable
{
	private ODataSchemaPropertyData delegate = null;

	public ODataSchemaProperty()
	{
		delegate = new ODataSchemaPropertyData();
	}

	ODataSchemaProperty(ODataSchemaPropertyData pk)
	{
		delegate = pk;
	}

	ODataSchemaPropertyData getDelegate()
	{
		return (delegate);
	}

	// Properties

	  /**
	  Attributes for this property.
	  
	  <p>Attributes for this property.</p>
	  */
	public String getAttributes()
	{
			return (delegate.getAttributes());
	}

	  /**
	  The description for the property.
	  
	  <p>The description for the property.</p>
	  */
	public String getDescription()
	{
			return (delegate.getDescription());
	}

	/**
	  Indicates if this property is a complex type.
	  
	  <p>Indicates if this property is a complex type.</p>
	  */
	public boolean getIsComplexType()
	{
			return (delegate.getIsComplexType());
	}

	  /**
	  The name of the property.
	  
	  <p>The name of the property.</p>
	  */
	public String getName()
	{
			return (delegate.getName());
	}

	/**
	  Indicates if the property is nullable.
	  
	  <p>Indicates if the property is nullable.</p>
	  */
	public boolean getNullable()
	{
			return (delegate.getNullable());
	}

	public String getSummary()
	{
			return (delegate.getSummary());
	}

	  /**
	  The type of the property.
	  
	  <p>The type of the property.</p>
	  */
	public String getType()
	{
			return (delegate.getType());		
	}


	@Override
	public Object clone() throws CloneNotSupportedException
	{
		ODataSchemaProperty laNew = new ODataSchemaProperty((ODataSchemaPropertyData)delegate.clone());
		return (laNew);
	}

}
