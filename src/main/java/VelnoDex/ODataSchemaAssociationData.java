package VelnoDex;

import java.util.ArrayList;
import java.util.List;

// An association (navigation property) of an OData schema entity, as the client reads it from the metadata; its referential constraints are property pairs, one selected by index.
public class ODataSchemaAssociationData implements Cloneable {

	boolean containsTarget = false;
	String description = "";
	String fromRole = "";
	String fromRoleDescription = "";
	String fromRoleEntity = "";
	int fromRoleMultiplicity = 0;
	String fromRoleSummary = "";
	String name = "";
	boolean nullable = false;
	int onDelete = 0;
	String partner = "";
	String relationship = "";
	String summary = "";
	String toRole = "";
	String toRoleDescription = "";
	String toRoleEntity = "";
	int toRoleMultiplicity = 0;
	String toRoleSummary = "";
	String type = "";
	// each constraint: { property, referenced property }
	List<String[]> refConstraints = new ArrayList<String[]>();
	private int refConstraintIndex = 0;

	public ODataSchemaAssociationData() {
	}

	public boolean getContainsTarget() {
		return containsTarget;
	}

	public String getDescription() {
		return description;
	}

	public String getFromRole() {
		return fromRole;
	}

	public String getFromRoleDescription() {
		return fromRoleDescription;
	}

	public String getFromRoleEntity() {
		return fromRoleEntity;
	}

	public int getFromRoleMultiplicity() {
		return fromRoleMultiplicity;
	}

	public String getFromRoleSummary() {
		return fromRoleSummary;
	}

	public String getName() {
		return name;
	}

	public boolean getNullable() {
		return nullable;
	}

	public int getOnDelete() {
		return onDelete;
	}

	public String getPartner() {
		return partner;
	}

	public int getRefConstraintCount() {
		return refConstraints.size();
	}

	public int getRefConstraintIndex() {
		return refConstraintIndex;
	}

	public void setRefConstraintIndex(int value) throws AuthException {
		if ((value < 0) || (value >= refConstraints.size())) {
			throw new AuthException(201, "Invalid RefConstraintIndex.");
		}
		refConstraintIndex = value;
	}

	public String getRefConstraintProperty() {
		return (refConstraintIndex < refConstraints.size()) ? refConstraints.get(refConstraintIndex)[0] : "";
	}

	public String getRefConstraintReferencedProperty() {
		return (refConstraintIndex < refConstraints.size()) ? refConstraints.get(refConstraintIndex)[1] : "";
	}

	public String getRelationship() {
		return relationship;
	}

	public String getSummary() {
		return summary;
	}

	public String getToRole() {
		return toRole;
	}

	public String getToRoleDescription() {
		return toRoleDescription;
	}

	public String getToRoleEntity() {
		return toRoleEntity;
	}

	public int getToRoleMultiplicity() {
		return toRoleMultiplicity;
	}

	public String getToRoleSummary() {
		return toRoleSummary;
	}

	public String getType() {
		return type;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		ODataSchemaAssociationData copy = (ODataSchemaAssociationData)super.clone();
		copy.refConstraints = new ArrayList<String[]>(refConstraints);
		return copy;
	}
}
