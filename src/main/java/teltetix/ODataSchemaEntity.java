package teltetix;

import VelnoDex.ODataSchemaEntityData;

/**
  The base data type for an entity.
  
  <p>The base data type for an entity.</p>*/
public class ODataSchemaEntity implements Cloneable
{

	private ODataSchemaEntityData delegate = null;

	public ODataSchemaEntity()
	{
		delegate = new ODataSchemaEntityData();
	}

	ODataSchemaEntity(ODataSchemaEntityData pk)
	{
		delegate = pk;
	}

	ODataSchemaEntityData getDelegate()
	{
		return (delegate);
	}

	// Properties

	/**
	  The description for the entity.
	  
	  <p>The description for the entity.</p>*/
	public String getDescription()
	{
			return (delegate.getDescription());
	}

	/**
	  The name of the entity.
	  
	  <p>The name of the entity.</p>*/
	public String getName()
	{
			return (delegate.getName());		
	}

	public String getSummary()
	{
			return (delegate.getSummary());		
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		ODataSchemaEntity laNew = new ODataSchemaEntity((ODataSchemaEntityData)delegate.clone());
		return (laNew);
	}


}
