# Builds the jar and starts Tomcat 11 with its examples webapp on DiagnosticHybrisWebappLoader60.
set -e
T=target/apache-tomcat-11.0.24
mvn -q package -DskipTests dependency:unpack -Dartifact=org.apache.tomcat:tomcat:11.0.24:tar.gz -DoutputDirectory=target
cp target/webapp-loader-1.0.jar $T/lib/
mkdir -p $T/conf/Catalina/localhost
echo '<Context><Loader className="de.hybris.tomcat.DiagnosticHybrisWebappLoader60" webAppName="examples"/></Context>' > $T/conf/Catalina/localhost/examples.xml
exec sh $T/bin/catalina.sh run
