package teltetix;

import VelnoDex.AuthException;
import VelnoDex.ODataSchemaAssociationData;

/**
  The base data type for associations.
  
  <p>The base data type for associations.</p>*/
public class ODataSchemaAssociation implements Cloneable
{
	public static final int nmZeroOne = 0;
	public static final int nmOne = 1;
	public static final int nmMany = 2;
	public static final int daNone = 0;
	public static final int daCascade = 1;
	public static final int daSetNull = 2;
	public static final int daSetDefault = 3;

	private ODataSchemaAssociationData delegate =null;

	public ODataSchemaAssociation()
	{
		delegate = new ODataSchemaAssociationData();
	}

	ODataSchemaAssociation(ODataSchemaAssociationData pk)
	{
		delegate = pk;
	}

	ODataSchemaAssociationData getDelegate()
	{
		return (delegate);
	}

	// Properties

  /**
    Indicates whether the association contains its target.*/
	public boolean getContainsTarget()
	{
		return (delegate.getContainsTarget());
	}

  /** 
   The description for the association.
   
   <p>The description for the association.</p>
   */
	public String getDescription()
	{
		return (delegate.getDescription());
	}
  /** 
   The name of the role being used for the FROM clause.
   
   <p>The name of the role being used for the FROM clause in the association.</p>
   */
	public String getFromRole()
	{
		return (delegate.getFromRole());
	}

	public String getFromRoleDescription()
	{
		return (delegate.getFromRoleDescription());
	}
  /** 
   The name of the entity being used for the FROM clause.
   
   <p>The name of the entity being used for the FROM clause in the association.</p>
   */
	public String getFromRoleEntity()
	{
		return (delegate.getFromRoleEntity());
	}
  /** 
   The multiplicity of the FROM clause.
   
   <p>One of nmZeroOne (0), nmOne (1) or nmMany (2).</p>*/
	public int getFromRoleMultiplicity()
	{
		return (delegate.getFromRoleMultiplicity());
	}

	public String getFromRoleSummary()
	{
		return (delegate.getFromRoleSummary());
	}
  /** 
   The name of the association.
   
   <p>The name of the association.</p>
   */
	public String getName()
	{
		return (delegate.getName());
	}
  /** 
   Indicates whether the association is nullable.*/
	public boolean getNullable()
	{
		return (delegate.getNullable());
	}
  /** 
   The operation that will occur when a related instance is deleted.
   
   <p>One of daNone (0), daCascade (1), daSetNull (2) or daSetDefault (3).</p>*/
	public int getOnDelete()
	{
			return (delegate.getOnDelete());
	}
  /** 
   The value of the partner for this relationship.
   
   <p>The value of the partner for this relationship.</p>*/
	public String getPartner()
	{
		return (delegate.getPartner());
	}
  /** 
   The number of referential constraints in the association.
   
   <p>The number of referential constraints in the association.</p>*/
	public int getRefConstraintCount()
	{
		return (delegate.getRefConstraintCount());
	}
  /** 
   The index of the selected referential constraint in the relationship.*/
	public int getRefConstraintIndex()
	{
		return (delegate.getRefConstraintIndex());
	}

	public void setRefConstraintIndex(int pValue) throws TelteTixException
	{
			try
			{
				delegate.setRefConstraintIndex(pValue);
			}
			catch (AuthException ae)
			{
					throw (new TelteTixException(ae));
			}
	}
  /** 
   The property of the selected referential constraint.*/
	public String getRefConstraintProperty()
	{
		return (delegate.getRefConstraintProperty());
	}

			/** 
   The property referenced by the selected referential constraint.*/
	public String getRefConstraintReferencedProperty()
	{
		return (delegate.getRefConstraintReferencedProperty());
	}

  /** 
   The name of the relationship of which the association instance is a part.
   
   <p>The name of the relationship of which this association instance is a part.</p>
   */
	public String getRelationship()
	{
		return (delegate.getRelationship());
	}

	public String getSummary()
	{
		return (delegate.getSummary());
	}
  /** 
   The name of the role being used for the TO clause.
   
   <p>The name of the role being used for the TO clause in the association.</p>
   */
	public String getToRole()
	{
		return (delegate.getToRole());
	}

	public String getToRoleDescription()
	{
		return (delegate.getToRoleDescription());
	}
  /**
   The name of the entity being used for the TO clause.
   
   <p>The name of the entity being used for the TO clause in the association.</p>
   */
	public String getToRoleEntity()
	{
		return (delegate.getToRoleEntity());
	}
  /** The multiplicity of the TO clause.
   
   <p>One of nmZeroOne (0), nmOne (1) or nmMany (2).</p>*/
	public int getToRoleMultiplicity()
	{
		return (delegate.getToRoleMultiplicity());
	}

	public String getToRoleSummary()
	{
		return (delegate.getToRoleSummary());
	}
  /** 
   The name of the type associated with the relationship.
   
   <p>The name of the type associated with the relationship.</p>
*/
	public String getType()
	{
		return (delegate.getType());
	}


	@Override
	public Object clone() throws CloneNotSupportedException
	{
		ODataSchemaAssociation laNew = new ODataSchemaAssociation((ODataSchemaAssociationData)delegate.clone());
		return (laNew);
	}


}
