/*
 * Builds a tree of named, valued nodes. Siblings form a doubly linked list, and each parent keeps
 * first-child and last-child pointers plus a child count that the insert and remove methods keep
 * in step. select walks a slash-separated path one token at a time and recurses into each match. A
 * token is either a navigation word such as "..", "next()" or "last()", or a name with an optional
 * bracketed position or last()-n offset. selectByQuery does the same over a PathQuery using
 * zero-based positions. toSlashPath and toJsonPath rebuild a path string from the root down.
 */
package VelnoDex;

import java.util.StringTokenizer;
import java.util.Vector;

public class PathNode extends AttributeBase
{
    /**
     * Kept as a buffer so setValue replaces the text in place; clone gives each copy its own
     * buffer.
     */
    StringBuffer value = new StringBuffer();
    int initialIndex;
    int level;
    int currentIndex;
    boolean modified = false;

    // Tree management.
    private PathNode parent;
    private PathNode previous;
    private PathNode next;
    private PathNode firstChild;
    private PathNode lastChild;

    private int childCount = 0;

    // Matching attributes.
    private String name = "";
    /**
     * Position written by the select methods when a bracket is used; unnamed nodes print it as
     * "[index]".
     */
    private int index = 0;
    private int rank = 0;

    public PathNode()
    {
    }

    public PathNode(PathNode parent, int initialIndex)
    {
        this(parent, "", initialIndex);
    }

    public PathNode(PathNode parent, String name, int initialIndex)
    {
        this.name = name;
        this.parent = parent;
        this.initialIndex = initialIndex;
        currentIndex = initialIndex;
    }

    public int getRankValue()
    {
        return getRank();
    }

    public int getRank()
    {
        return rank;
    }

    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
	{
		this.name = name;
	}

    private String nodeLabel()
    {
        if (name.length() > 0)
        {
            return name;
        }

        return "[" + index + "]";
    }

    public String toPath(boolean json)
    {
        return json ? toJsonPath() : toSlashPath();
    }

    /**
     * Recurses to the root first, so child "b" of "a" under root "r" gives "/r/a/b".
     */
    public String toSlashPath()
    {
        String s = "";

        if (parent != null)
        {
            s = parent.toSlashPath();
        }

        return s + "/" + nodeLabel();
    }

    /**
     * A node named "json" becomes "$", other names are quoted as in "['items']", and unnamed nodes
     * give "[3]".
     */
    private String segmentLabel()
    {
        if (name.length() > 0)
        {
            if (name.equals("json"))
            {
                return "$";
            }

            return "['" + name + "']";
        }

        return "[" + index + "]";
    }

    /**
     * For example, root "json" with child "items" and its unnamed child at index 0 gives
     * "$['items'][0]".
     */
    public String toJsonPath()
    {
        String s = "";

        if (parent != null)
        {
            s = parent.toJsonPath();
        }

        return s + segmentLabel();
    }

    public PathNode getFirstChild()
    {
        return firstChild;
    }

    public PathNode getNextSibling()
    {
        return next;
    }

    public PathNode getParent()
    {
        return parent;
    }

    public int getChildCount()
    {
        return childCount;
    }

    /**
     * Returns detached copies without parent or sibling links, carrying name, initial index, value
     * and rank but none of their own children.
     */
    public Vector copyChildren()
    {
        Vector v = new Vector(childCount);
        PathNode cand;
        PathNode copy;

        cand = firstChild;

        while (cand != null)
        {
			copy = new PathNode(null, cand.name, cand.initialIndex);
            copy.setValue(cand.getValue());
            copy.setRank(cand.getRankValue());

            v.add(copy);
            cand = cand.next;
        }

        return v;
    }

    /**
     * StringTokenizer skips empty segments, so "a//b" equals "a/b"; an empty path makes nextToken
     * throw.
     */
    public PathNode select(String path)
    {
        return selectTokens(new StringTokenizer(path, "/"));
    }

    public PathNode selectTokens(StringTokenizer tokens)
    {
        return selectTokensFrom(tokens, false, false);
    }

    /**
     * Resolves the first token against this node, then recurses into the result with
     * startingWithThis off; a null at any step returns null. A bracketed number is 1-based, or
     * 0-based when xPathSemantics adds one.
     */
    public PathNode selectTokensFrom(StringTokenizer tokens, boolean startingWithThis, boolean xPathSemantics)
    {
        PathNode pn = null;

        int count = 0;
        int pos = 0;
        String[] slack = new String[] { "" };

        String token = tokens.nextToken();

        if (token.equals("."))
        {
            pn = this;
        }
        else if (token.equals("..") || token.equals("Parent::") || token.equals("++"))
        {
            // All three spellings move to the parent, which is null at the root.
            pn = parent;
        }
        else if (token.equals("next()") || token.equals("following-sibling::*[1]"))
        {
            pn = next;
        }
        else if (token.equals("prev()") || token.equals("preceding-sibling::*[1]"))
        {
            pn = previous;
        }
        else if (token.equals("last()"))
        {
            // Moves to the last node in this node's sibling chain, or stays here if there is none.
            pn = this;

            while (pn.next != null)
            {
                pn = pn.next;
            }
        }
        else if (token.equals("child::*[1]") || token.equals("--"))
        {
            pn = firstChild;
        }
        else
        {
            token = splitIndex(token, slack);

            String s = slack[0];
            count = 0;

            // With no children, the bracket is ignored and the name search below finds nothing.
            if (s.length() > 0 && firstChild != null)
            {
                if (isDigits(s))
                {
                    pos = parseIndex(s);

                    if (xPathSemantics)
                    {
                        pos++;
                    }

                    // Bounds use all children, not just matching ones. For example, "item[2]" with
                    // children item, other, item counts down on each "item" and stops at the third
                    // child.
                    if (pos < 1 || pos > childCount)
                    {
                        return null;
                    }

                    // With startingWithThis the node itself is the candidate, so only position 1
                    // is accepted; its name is checked after the branch.
                    if (!startingWithThis)
                    {
                        pn = firstChild;

                        while (pn != null)
                        {
                            if (pn.matchesName(token))
                            {
                                pos--;
                            }

                            if (pos == 0)
                            {
                                break;
                            }

                            pn = pn.next;
                        }

                        if (pn == null)
                        {
                            return null;
                        }

                        // The bracket value is written as given, before any xPathSemantics
                        // adjustment.
                        pn.index = parseIndex(s);
                    }
                    else if (pos != 1)
                    {
                        return null;
                    }
                }
                else if (s.startsWith("last()"))
                {
                    // Optional offset, as in last()-2.
                    if ((pos = s.indexOf('-')) > -1)
                    {
                        s = s.substring(pos + 1).trim();

                        if (!isDigits(s))
                        {
                            return null;
                        }

                        count = parseIndex(s);
                    }

                    // Walks backwards and skips count matching nodes. For "item[last()-1]" with
                    // children item, other, item, it skips the third and stops at the first, and
                    // index becomes childCount - count = 2.
                    pn = lastChild;
                    pos = pn.parent.childCount - count;

                    while (pn != null)
                    {
                        if (pn.matchesName(token))
                        {
                            if (count == 0)
                            {
                                break;
                            }

                            count--;
                        }

                        pn = pn.previous;
                    }

                    if (pn == null)
                    {
                        return null;
                    }

                    pn.index = pos;
                }
                else
                {
                    // Any other bracket content, such as a predicate, returns null.
                    return null;
                }
            }
            else
            {
                if (!startingWithThis)
                {
                    pn = firstChild;

                    while (pn != null)
                    {
                        if (pn.matchesName(token))
                        {
                            break;
                        }

                        pn = pn.next;
                    }
                }
            }

        }

        // When this node's own name matches the token, it replaces whatever the branch above
        // chose.
        if (startingWithThis && matchesName(token))
        {
            pn = this;
        }

        if (tokens.hasMoreTokens() && pn != null)
        {
            return pn.selectTokensFrom(tokens, false, xPathSemantics);
        }

        return pn;
    }

    /**
     * Works like selectTokensFrom but reads tokens from a PathQuery. "@" or "$" selects this node,
     * ".." always returns null, and bracket numbers are zero-based and must be below childCount.
     */
    public PathNode selectByQuery(PathQuery query)
    {
        PathNode pn = null;
        int count = 0;
        int index = 0;
        String[] slack = new String[] { "" };
        String token = query.next();

        if (token.equals("@") || token.equals("$"))
        {
            pn = this;
        }
        else if (token.equals(".."))
        {
            return null;
        }
        else
        {
            token = splitIndex(token, slack);
            String s = slack[0];

            if (s.length() > 0 && firstChild != null)
            {
                if (isDigits(s))
                {
                    index = parseIndex(s);

                    if (index < 0 || index >= childCount)
                    {
                        return null;
                    }

                    // Counts down on matching children until index drops below 0, so "item[0]"
                    // selects the first child named item.
                    pn = firstChild;

                    while (pn != null)
                    {
                        if (pn.matchesName(token))
                        {
                            index--;
                        }

                        if (index < 0)
                        {
                            break;
                        }

                        pn = pn.next;
                    }

                    if (pn == null)
                    {
                        return null;
                    }

                    pn.index = parseIndex(s);
                }
                else
                {
                    if (s.startsWith("last()"))
                    {
                        // Optional offset, as in last()-2.
                        if ((index = s.indexOf("-")) > -1)
                        {
                            s = s.substring(index + 1).trim();

                            if (!isDigits(s))
                            {
                                return null;
                            }

                            count = parseIndex(s);
                        }

                        // Same backward walk as in selectTokensFrom, with index set to childCount
                        // minus the offset.
                        pn = lastChild;
                        index = pn.parent.childCount - count;

                        while (pn != null)
                        {
                            if (pn.matchesName(token))
                            {
                                if (count == 0)
                                {
                                    break;
                                }

                                count--;
                            }

                            pn = pn.previous;
                        }

                        if (pn == null)
                        {
                            return null;
                        }

                        pn.index = index;
                    }
                    else
                    {
                        return null;
                    }

                }
            }
            else
            {
                pn = firstChild;

                while (pn != null)
                {
                    if (pn.matchesName(token))
                    {
                        break;
                    }

                    pn = pn.next;
                }
            }

        }

        if (query.hasNext() && pn != null)
        {
            return pn.selectByQuery(query);
        }

        return pn;
    }

    /**
     * An empty name or "*" matches every node; other names compare ignoring case.
     */
    public boolean matchesName(String name)
    {
        if (name.length() != 0 && !name.equals("*"))
        {

            return this.name.equalsIgnoreCase(name);
        }

        return true;
    }

    /**
     * Returns the name part and puts the text between the first unescaped '[' and the next ']'
     * into slack[0]; any text after ']' is dropped. For example, "a[3]" gives "a" and "3", and
     * "a\[b\][1]" gives "a[b]" and "1". A '[' with no closing ']' stays in the name.
     */
    private static String splitIndex(String s, String[] slack)
    {
        if (s.contains("\\"))
        {
            // There are escapes - do full parse.
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < s.length(); i++)
            {
                char c = s.charAt(i);

                if (c == '\\' && i + 1 < s.length())
                {
                    char p = s.charAt(i + 1);

                    if (p == '[' || p == ']' || p == '\\')
                    {
                        i++;
                        sb.append(s.charAt(i));
                        continue;
                    }
                }

                if (c == '[')
                {
                    int ep = s.indexOf("]", i);

                    if (ep > i)
                    {
                        slack[0] = s.substring(i + 1, ep);
                        break;
                    }
                }

                sb.append(c);
            }

            return sb.toString();
        }
        else
        {
            // No escapes - do quick parse.
            if (s.contains("["))
            {
                int bp = s.indexOf("[");
                int ep = s.indexOf("]", bp);

                if (ep > bp)
                {
                    slack[0] = s.substring(bp + 1, ep);
                    return s.substring(0, bp);
                }
            }
        }

        return s;
    }

    /**
     * An empty string counts as digits, so "last()-" acts as an offset of 0.
     */
    private static boolean isDigits(String s)
    {
        for (int i = 0; i < s.length(); i++)
        {
            if (!Character.isDigit(s.charAt(i)))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the value digit by digit, so "42" gives 4, then 40 + 2 = 42; callers check isDigits
     * first.
     */
    private static int parseIndex(String s)
    {
        int n = 0;

        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            c = (char)(c - '0');

            n *= 10;
            n += c;
        }

        return n;
    }

    /**
     * Sets the parent, then links the child after the current last child, or as the only child.
     */
    public void appendChild(PathNode child)
    {
        child.parent = this;
        insertAfter(lastChild, child);
    }

    /**
     * Inserts a node before or after this node, or as its first or last child.
     *
     * @param relativeNode the node to insert.
     * @param position     0: before, 1: after, 2: first child, 3: last child.
     * @return false if a sibling position is requested and this node has no parent.
     */
    public boolean insertAt(PathNode relativeNode, int position)
    {
        relativeNode.parent = position < 2 ? parent : this;

        switch (position)
        {
            case 0:
                if (parent == null)
                {
                    return false;
                }

                // Inserting after this node's previous sibling puts the new node directly before
                // this one; with no previous sibling it becomes the parent's first child.
                parent.insertAfter(previous, relativeNode);
                break;
            case 1:
                if (parent == null)
                {
                    return false;
                }

                parent.insertAfter(this, relativeNode);
                break;
            case 2:
                insertAfter(null, relativeNode);
                break;
            case 3:
                insertAfter(lastChild, relativeNode);
                break;
        }
        return true;
    }

    /**
     * Increments the count, then prepends when afterChild is null or the list is empty. Otherwise
     * it splices the node after afterChild and moves lastChild when the node lands at the end.
     */
    private void insertAfter(PathNode afterChild, PathNode childNode)
    {
        childCount++;

        if (firstChild == null || lastChild == null || afterChild == null)
        {
            prependChild(childNode);
        }
        else
        {
            PathNode nxt = afterChild.next;
            afterChild.next = childNode;
            childNode.previous = afterChild;
            childNode.next = nxt;

            if (nxt == null)
            {
                lastChild = childNode;
            }
            else
            {
                nxt.previous = childNode;
            }

        }

    }

    /**
     * The new node always becomes firstChild, and on an empty list it is lastChild as well.
     */
    private void prependChild(PathNode childNode)
    {
        if (firstChild == null)
        {
            lastChild = childNode;
            firstChild = childNode;
            childNode.next = null;
            childNode.previous = null;
        }
        else
        {
            childNode.next = firstChild;
            childNode.previous = null;
            firstChild.previous = childNode;
            firstChild = childNode;
        }

    }

    /**
     * Resets head, tail and count without modifying the detached child nodes.
     */
    public void clearChildren()
    {
        childCount = 0;
        firstChild = null;
        lastChild = null;
    }

    /**
     * A node whose parent is not this one is left alone and the count does not change.
     */
    public void removeChild(PathNode child)
    {
        if (child.parent != this)
        {
            return;
        }

        childCount--;

        PathNode prv = child.previous;
        PathNode nxt = child.next;

        if (prv == null)
        {
            firstChild = nxt;
        }
        else
        {
            prv.next = nxt;
        }

        if (nxt == null)
        {
            lastChild = prv;
        }
        else
        {
            nxt.previous = prv;
        }

    }

    /**
     * Returns the first child whose name matches, so "" or "*" returns the first child.
     */
    public PathNode findChildByName(String name)
    {
        PathNode cand = firstChild;

        while (cand != null)
        {
            if (cand.matchesName(name))
            {
                return cand;
            }

            cand = cand.next;
        }

        return null;
    }

    /**
     * Steps index times from the first child and returns null past the end; a negative index
     * returns the first child.
     */
    public PathNode getChildAt(int index)
    {
        PathNode cand = firstChild;
        int i = index;

        while (i-- > 0 && cand != null)
        {
            cand = cand.next;
        }

        return cand;
    }

    public String getValue()
    {
        return value.toString();
    }

    public void setValue(String value)
    {
        this.value.setLength(0);
        this.value.append(value);
    }

    /**
     * The value buffer is replaced after super.clone, so setValue on the copy leaves the original
     * unchanged.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        PathNode copy = (PathNode) super.clone();
        copy.value = new StringBuffer(value);
        return copy;
    }

}
